// Groups area: the "group" socket event by its groupType (1 create, 9 message, 10 add member, 8 exit,
// 12 delivery ack) and getGroupDetails. Members the actor isn't friends with are invited (pending)
// until they add themselves with groupType 10; a pending member leaving with groupType 8 declines.
'use strict';

module.exports = (ctx) => {
    const { state, emitTo, newId } = ctx;
    const groups = new Map(); // groupId -> {groupId, name, avatar, admin, members: [], pending: [], left: []}
    state.groups = groups;

    function ids(list) {
        return String(list || '').split(',').map((s) => s.trim()).filter((id) => id && state.users.has(id));
    }

    // What every member is told about a change, with the group as it is now.
    function answer(group, data, extra) {
        return Object.assign({
            err: 0,
            groupType: String(data.groupType),
            from: data.from,
            groupId: group.groupId,
            convId: group.groupId,
            groupName: group.name,
            avatar: group.avatar,
            admin: group.admin,
            groupMembers: group.members.join(','),
            pending: group.pending.join(','),
            id: String(data.id !== undefined ? data.id : Date.now()),
            timestamp: String(Date.now())
        }, extra || {});
    }

    function tell(userIds, event, payload) {
        for (const id of new Set(userIds)) emitTo(id, event, payload);
    }

    function details(group, me) {
        return {
            err: 0,
            from: me._id,
            groupId: group.groupId,
            convId: group.groupId,
            groupName: group.name,
            avatar: group.avatar,
            admin: group.admin,
            isLive: group.members.includes(me._id) ? '1' : '0',
            groupMembers: group.members.join(','),
            members: group.members.concat(group.pending).map((id) => {
                const user = state.users.get(id);
                return {
                    id: id,
                    Name: user.Name,
                    msisdn: user.msisdn,
                    Status: user.Status,
                    avatar: user.ProfilePic,
                    isAdmin: id === group.admin ? '1' : '0',
                    isPending: group.pending.includes(id) ? '1' : '0'
                };
            })
        };
    }

    ctx.onConnection((socket, sender) => {
        socket.on('group', (data) => {
            data = data || {};
            const me = sender(data.from);
            const type = String(data.groupType);
            if (type === '12') return; // delivery ack: nothing waits for it
            if (!me) return;
            const fail = (message) => socket.emit('group', { err: 1, groupType: type, msg: message, message: message, doc_id: data.toDocId || '' });
            if (type === '1') {
                const name = String(data.groupName || '').trim();
                if (!name) return fail('Group name is required');
                const friends = ctx.friendIds(me._id);
                const invited = ids(data.groupMembers).filter((id) => id !== me._id);
                const group = {
                    groupId: newId(), name: name, avatar: String(data.avatar || ''), admin: me._id,
                    members: [me._id].concat(invited.filter((id) => friends.includes(id))),
                    pending: invited.filter((id) => !friends.includes(id)), left: []
                };
                groups.set(group.groupId, group);
                tell(group.members, 'group', answer(group, { groupType: '1', from: me._id, id: data.id }));
                return;
            }
            const group = groups.get(String(data.groupId || data.to || ''));
            if (!group) return fail('No such group');
            if (type === '9') {
                if (!group.members.includes(me._id)) return fail('You are not a member of this group');
                const id = String(data.id !== undefined ? data.id : Date.now());
                const message = Object.assign({}, data, {
                    err: 0, from: me._id, to: group.groupId, groupId: group.groupId, convId: group.groupId, id: id,
                    groupName: group.name, msisdn: me.msisdn, timestamp: String(Date.now()), isStar: '0',
                    toDocId: data.toDocId || (me._id + '-' + group.groupId + '-g-' + id)
                });
                tell(group.members.filter((m) => m !== me._id), 'group', message);
                return;
            }
            if (type === '10') {
                const added = String(data.newMember || '');
                const self = added === me._id && group.pending.includes(me._id);
                if (!self && group.admin !== me._id) return fail('Only the admin can add members');
                if (!state.users.has(added) || group.members.includes(added)) return fail('Cannot add this user');
                group.pending = group.pending.filter((id) => id !== added);
                group.left = group.left.filter((id) => id !== added);
                if (self || ctx.friendIds(me._id).includes(added)) group.members.push(added);
                else group.pending.push(added);
                tell(group.members, 'group', answer(group, data, { from: me._id, createdTo: added }));
                return;
            }
            if (type === '8') {
                if (!group.members.includes(me._id) && !group.pending.includes(me._id)) return fail('You are not a member of this group');
                const before = group.members.slice();
                group.members = group.members.filter((id) => id !== me._id);
                group.pending = group.pending.filter((id) => id !== me._id);
                if (before.includes(me._id)) group.left.push(me._id);
                if (group.admin === me._id) group.admin = group.members[0] || '';
                tell(before.concat(me._id), 'group', answer(group, data, { from: me._id }));
                return;
            }
            fail('Unknown groupType');
        });

        socket.on('getGroupDetails', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            const group = groups.get(String(data.convId || ''));
            if (!group || (!group.members.includes(me._id) && !group.pending.includes(me._id) && !group.left.includes(me._id))) {
                socket.emit('getGroupDetails', { err: 1, from: me._id, convId: String(data.convId || ''), message: 'No such group' });
                return;
            }
            socket.emit('getGroupDetails', details(group, me));
        });
    });
};
