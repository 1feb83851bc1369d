// Chats area: the chat list's conversation events. Each change is confirmed to every socket of the
// user who made it (other devices included); a block is told to the blocked user as well.
'use strict';

module.exports = (ctx) => {
    const { state, emitTo } = ctx;
    const blocks = new Set(); // "<from>|<to>"

    function convIdOf(me, to, type) {
        return type === 'group' ? String(to) : ctx.conversation(me, String(to)).convId;
    }

    ctx.onConnection((socket, sender) => {
        socket.on('sc_to_conv_settings', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me || !state.users.has(String(data.to))) return;
            socket.emit('sc_to_conv_settings', Object.assign({}, data, {
                err: 0, from: me._id, convId: convIdOf(me._id, data.to, 'single'),
                is_blocked: blocks.has(me._id + '|' + data.to) ? '1' : '0'
            }));
        });

        for (const event of ['sc_delete_chat', 'sc_clear_chat', 'sc_archived_chat', 'sc_marked_chat']) {
            socket.on(event, (data) => {
                data = data || {};
                const me = sender(data.from);
                if (!me || !data.convId) return;
                emitTo(me._id, event, Object.assign({}, data, { err: 0, from: me._id }));
            });
        }

        socket.on('sc_mute_chat', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me || !data.to) return;
            const type = data.type === 'group' ? 'group' : 'single';
            if (type === 'single' && !state.users.has(String(data.to))) return;
            emitTo(me._id, 'sc_mute_chat', Object.assign({}, data, {
                err: 0, from: me._id, type: type, convId: convIdOf(me._id, data.to, type),
                status: Number(data.status) === 1 ? 1 : 0
            }));
        });

        socket.on('sc_block_user', (data) => {
            data = data || {};
            const me = sender(data.from);
            const to = String(data.to || '');
            if (!me || !state.users.has(to)) return;
            const status = String(data.status) === '1' ? '1' : '0';
            if (status === '1') blocks.add(me._id + '|' + to);
            else blocks.delete(me._id + '|' + to);
            const answer = { err: 0, from: me._id, to: to, status: status, convId: convIdOf(me._id, to, 'single') };
            emitTo(me._id, 'sc_block_user', answer);
            emitTo(to, 'sc_block_user', answer);
        });
    });
};
