// Contacts area: the profile picture of the profile screen, sent in chunks (app/fileUpload, type 50) and then set or
// removed (uploadImage); the friends events are in the core.
'use strict';

const path = require('path');

const USER_PICTURE = '50';

module.exports = (ctx) => {
    const { state, emitTo, friendIds } = ctx;
    const partial = new Map(); // "<from>/<ImageName>" -> Buffer received so far

    function storedName(name) {
        return path.basename(String(name || '')).replace(/[^A-Za-z0-9._-]/g, '_');
    }

    ctx.onConnection((socket, sender) => {
        // One chunk of the picture: "buffer" ends at UploadedSize; the answer (the chunk without its bytes) asks for
        // the next one. After FileEnd the file is served at uploads/<ImageName>.
        socket.on('app/fileUpload', (data) => {
            data = data || {};
            if (String(data.type) !== USER_PICTURE || data.id) return;
            const me = sender(data.from);
            if (!me || !data.ImageName) return;
            const name = storedName(data.ImageName);
            const key = me._id + '/' + name;
            const chunk = Buffer.isBuffer(data.buffer) ? data.buffer : Buffer.alloc(0);
            const end = Number(data.UploadedSize) || 0;
            const start = end - chunk.length;
            const have = partial.get(key) || Buffer.alloc(0);
            const answer = Object.assign({}, data);
            delete answer.buffer;
            if (start > have.length || start < 0) {
                socket.emit('app/fileUpload', Object.assign(answer, { err: 1, UploadedSize: have.length }));
                return;
            }
            const joined = Buffer.concat([have.subarray(0, start), chunk]);
            if (Number(data.FileEnd) === 1) {
                partial.delete(key);
                state.files.set(name, joined);
            } else {
                partial.set(key, joined);
            }
            socket.emit('app/fileUpload', Object.assign(answer, { err: 0 }));
        });

        // removePhoto "yes" clears the picture; otherwise ImageName names a picture already uploaded.
        socket.on('uploadImage', (data) => {
            data = data || {};
            if (String(data.type || 'single') !== 'single') return;
            const me = sender(data.from);
            if (!me) return;
            const remove = String(data.removePhoto || '') === 'yes';
            const name = String(data.ImageName || '');
            if (!remove && !name) {
                socket.emit('uploadImage', { err: '1', message: 'No picture', from: me._id, type: 'single', file: '' });
                return;
            }
            if (!remove && !state.files.has(storedName(name))) {
                socket.emit('uploadImage', { err: '1', message: 'Picture not uploaded', from: me._id, type: 'single', file: '' });
                return;
            }
            me.ProfilePic = remove ? '' : './uploads/' + storedName(name);
            const answer = { err: '0', message: remove ? 'Profile picture removed' : 'Profile picture updated',
                from: me._id, type: 'single', file: me.ProfilePic };
            if (remove) answer.removePhoto = 'yes';
            emitTo(me._id, 'uploadImage', answer);
            for (const id of friendIds(me._id)) emitTo(id, 'uploadImage', answer);
        });
    });
};
